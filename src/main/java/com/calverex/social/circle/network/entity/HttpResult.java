package com.calverex.social.circle.network.entity;

/**
 * 通用返回结果，只作为 ExceptionHandling.operate 的参数类型。
 */
public class HttpResult<T> {
}
