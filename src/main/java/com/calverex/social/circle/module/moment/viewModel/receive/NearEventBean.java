package com.calverex.social.circle.module.moment.viewModel.receive;

/**
 * 附近的活动（userEvent/getUserEventsList 的列表项）。
 */
public class NearEventBean {
}
