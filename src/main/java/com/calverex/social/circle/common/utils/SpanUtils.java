package com.calverex.social.circle.common.utils;

/**
 * 富文本工具（引导页只声明了它）
 */
public class SpanUtils {
}
