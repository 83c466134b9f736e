// Stand-in for the unserved library com.lzy.imagepicker (ImageItem), written from the app's calls:
// one picked or shown image, passed between screens as a Serializable extra.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** The image's name, e.g. its file name. */
    public String name;
    /** A local file path or a URL. */
    public String path;
}
