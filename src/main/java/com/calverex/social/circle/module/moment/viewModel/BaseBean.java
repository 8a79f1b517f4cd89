/*
 * Empty marker base class whose only job is making subclasses Java-serializable.
 */
package com.calverex.social.circle.module.moment.viewModel;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
