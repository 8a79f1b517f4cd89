/*
 * Turns one comma-joined string of image addresses into a list, trimming each entry and skipping
 * any that are blank.
 */
package com.calverex.social.circle.module.mine;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片地址处理：服务器把多张图片的地址用逗号连成一个字符串
 */
public class BannerLogic {

    /**
     * 拆成地址列表，去掉空项；没有图片时返回空列表
     */
    public static List<String> combinePicsFromNet(String imgUrl) {
        List<String> pics = new ArrayList<>();
        if (TextUtils.isEmpty(imgUrl)) {
            return pics;
        }
        // For example, " a.jpg, ,b.jpg," becomes [a.jpg, b.jpg], because the blank middle entry is
        // dropped and the trailing empty one is never produced.
        for (String s : imgUrl.split(",")) {
            if (!TextUtils.isEmpty(s.trim())) {
                pics.add(s.trim());
            }
        }
        return pics;
    }
}
