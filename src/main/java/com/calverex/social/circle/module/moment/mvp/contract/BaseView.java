package com.calverex.social.circle.module.moment.mvp.contract;

/**
 * Loading and error hooks that every contract View shown here inherits.
 */
public interface BaseView {

    /**
     * 这是挂载进度条的，一般在开始请求数据的时候显示
     * @param msg
     */
    void showLoading(String msg);

    /**
     * 这是取消进度条的，一般在请求数据完成后调用
     */
    void hideLoading();

    /**
     * 这是异常的提示
     * @param msg
     */
    void showError(String msg);
}
