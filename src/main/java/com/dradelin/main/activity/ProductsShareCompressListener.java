package com.dradelin.main.activity;

import java.io.File;
import java.util.List;

import top.zibin.luban.OnCompressListener;

/**
 * Collects the compressed share images; once every selected image is through (compressed, or
 * kept as is when compression fails) the share of that type is started.
 */
public class ProductsShareCompressListener implements OnCompressListener {
    private final ProductsShareActivity activity;
    private final List<File> compressedFiles;
    private final int shareType;
    private int done;

    public ProductsShareCompressListener(ProductsShareActivity activity, List<File> compressedFiles, int shareType) {
        this.activity = activity;
        this.compressedFiles = compressedFiles;
        this.shareType = shareType;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        compressedFiles.add(file);
        next();
    }

    @Override
    public void onError(Throwable e) {
        next();
    }

    /**
     * Failures add no file but still count, so the share starts with only the images that did
     * compress. It fires once, on the exact count, and not when the activity is finishing.
     */
    private void next() {
        done++;
        if (done == activity.shareFiles.size() && !activity.isFinishing()) {
            activity.dispatchShare(shareType, compressedFiles);
        }
    }
}
