// Stand-in for the JiGuang JShare SDK's WeChat platform.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
