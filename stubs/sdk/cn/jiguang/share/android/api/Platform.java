// Stand-in for the JiGuang JShare SDK's Platform: the platform a share went to.
package cn.jiguang.share.android.api;

public class Platform {
    Platform() {
    }
}
