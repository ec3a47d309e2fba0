/*
 * Each PictureSelector load becomes a Coil load on the target view. The only additions are the
 * requested size or a fixed size, plus rounding for album covers.
 */
package com.valriren.smarttravel.utils

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image loader, over Coil. Coil has no pause/resume of requests, so those two
 * do nothing.
 */
class CoilEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // Caps the decoded size at the picker's maxWidth by maxHeight.
        imageView.load(url) {
            size(maxWidth, maxHeight)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            // Album covers decode at 180 by 180 px with 8 px rounded corners; grid cells below
            // decode at 200 by 200 without rounding.
            size(180, 180)
            transformations(RoundedCornersTransformation(8f))
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            size(200, 200)
        }
    }

    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }
}
