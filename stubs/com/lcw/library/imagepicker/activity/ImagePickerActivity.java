// Stand-in for ImagePicker's picker screen (com.lcw.library.imagepicker, not served). This host has no gallery: the
// files on offer are those named in the system property "circle.pick.image" (comma-separated paths) that exist, and
// picking them is what the user does here. The screen keeps the paths handed in (still existing), adds the offered
// ones allowed by the settings (images and/or videos; with singleType only the first pick's kind), stops at maxCount,
// and returns them in "selectItems"; with nothing picked it returns RESULT_CANCELED.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.MediaFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_IMAGE = "showImage";
    public static final String EXTRA_SHOW_VIDEO = "showVideo";
    public static final String EXTRA_SINGLE_TYPE = "singleType";
    public static final String EXTRA_MAX_COUNT = "maxCount";
    public static final String EXTRA_PRESELECTED = "imagePaths";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra(EXTRA_TITLE));
        boolean showImage = intent.getBooleanExtra(EXTRA_SHOW_IMAGE, true);
        boolean showVideo = intent.getBooleanExtra(EXTRA_SHOW_VIDEO, true);
        boolean singleType = intent.getBooleanExtra(EXTRA_SINGLE_TYPE, false);
        int maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 1);

        List<String> candidates = new ArrayList<>();
        ArrayList<String> preselected = intent.getStringArrayListExtra(EXTRA_PRESELECTED);
        if (preselected != null) candidates.addAll(preselected);
        String offered = System.getProperty("circle.pick.image", "");
        for (String path : offered.split(",")) {
            if (!path.trim().isEmpty()) candidates.add(path.trim());
        }

        ArrayList<String> picked = new ArrayList<>();
        for (String path : candidates) {
            if (picked.size() >= maxCount) break;
            boolean video = MediaFileUtil.isAllVideoFileType(path);
            if (picked.contains(path) || !new File(path).isFile() || (video ? !showVideo : !showImage)) continue;
            if (singleType && !picked.isEmpty() && MediaFileUtil.isAllVideoFileType(picked.get(0)) != video) continue;
            picked.add(path);
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, picked));
        }
        finish();
    }
}
