/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): the app config that
 * the config query answers (pay switch, agreement page URLs, customer service contacts).
 */
package com.xdlm.basemodule.mode;

public class BaseSetInfo {
    private AppInfo info = new AppInfo();

    public AppInfo getInfo() {
        return info;
    }

    public static class AppInfo {
        private SetInfo info = new SetInfo();

        public SetInfo getInfo() {
            return info;
        }
    }

    public static class SetInfo {
        private boolean paySwitch;
        private String yhxy;
        private String yszc;
        private String kfWx;
        private String kfTell;

        public boolean isPaySwitch() {
            return paySwitch;
        }

        public String getYhxy() {
            return yhxy;
        }

        public String getYszc() {
            return yszc;
        }

        public String getKfWx() {
            return kfWx;
        }

        public String getKfTell() {
            return kfTell;
        }
    }
}
