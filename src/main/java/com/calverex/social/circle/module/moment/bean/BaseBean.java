/*
 * Serializable base with a fixed serialVersionUID of 1 and no state.
 */
package com.calverex.social.circle.module.moment.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L ;
}
