// Stand-in for AndroidPicker's County (Gson field areaName).
package cn.qqtheme.framework.entity;

public class County extends Area {
}
