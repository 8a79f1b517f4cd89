package com.calverex.social.circle;

public final class Manifest {
  /**
   * Each name is prefixed with the application id, com.calverex.social.circle, so renaming the package
   * changes every permission string here.
   */
  public static final class permission {
    /**
     *  JPush 广播权限，
     *  格式为 ${applicationId}.permission.JPUSH_MESSAGE
     */
    public static final String JPUSH_MESSAGE = "com.calverex.social.circle.permission.JPUSH_MESSAGE";
    public static final String RECEIVE_MSG = "com.calverex.social.circle.permission.RECEIVE_MSG";
    public static final String MESSAGE = "com.calverex.social.circle.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.calverex.social.circle.permission.MIPUSH_RECEIVE";
    public static final String C2D_MESSAGE = "com.calverex.social.circle.permission.C2D_MESSAGE";
  }
}
