/*
 * Callback whose single method hands back a loaded result as an untyped Object.
 */
package com.calverex.social.circle.module.moment.listener;

public interface IDataRequestListener {
    void loadSuccess(Object obj);
}
