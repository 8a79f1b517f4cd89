/*
 * Declares no methods; each Presenter interface in these contracts extends it.
 */
package com.calverex.social.circle.module.moment.mvp.contract;

public interface BasePresenter  {
}
