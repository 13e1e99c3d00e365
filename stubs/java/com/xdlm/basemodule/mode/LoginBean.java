/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): the signed-in user.
 */
package com.xdlm.basemodule.mode;

public class LoginBean {
    private String userId;
    private boolean login;
    private String img;
    private String userName;
    private String userAlia;

    public String getUserId() {
        return userId;
    }

    public boolean isLogin() {
        return login;
    }

    public String getImg() {
        return img;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAlia() {
        return userAlia;
    }
}
