/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.GeneralBasicParams (the SDK is not
 * served here). The image to read in a general-text recognition.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {
    private File imageFile;

    public GeneralBasicParams() {
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
