// Stand-in for AndroidPicker's Area: a named area of assets/city.json (Gson field areaName).
package cn.qqtheme.framework.entity;

public abstract class Area {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
