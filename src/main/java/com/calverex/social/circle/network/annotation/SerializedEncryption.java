/*
 * Marks fields with an encoding type name, kept at runtime so reflection-based serialization code
 * can read it.
 */
package com.calverex.social.circle.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自动把该属性加密成Base64
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializedEncryption {
    String type() default "Base64";
}
