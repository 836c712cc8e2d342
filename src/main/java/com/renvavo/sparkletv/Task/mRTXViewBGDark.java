package com.renvavo.sparkletv.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renvavo.sparkletv.R;

import java.io.File;

/**
 * Same as mRTXViewBG but darkens the cached image with an overlay before showing it.
 */
public class mRTXViewBGDark extends ImageView {
    /**
     * Fields hold this view and its context, so loadImage updates this view and no destroyed
     * screen is kept alive.
     */
    public Context mContext;
    private ImageView mImageView;

    public mRTXViewBGDark(Context context) {
        super(context);
        mContext=context;
        mImageView=this;
        init(context);
    }

    public mRTXViewBGDark(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        mImageView=this;
        init(context);
    }

    public mRTXViewBGDark(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        mImageView=this;
        init(context);
    }

    private void init(Context context) {
        loadImage();
    }

    /**
     * Any failure, including a null decode reaching the overlay, falls back to the dashboard
     * drawable.
     */
    public void loadImage() {
        try {
            File cacheDir = mContext.getCacheDir();
            File oldFile = new File(cacheDir,"old_image1.jpg"); // Old image
            File newFile = new File(cacheDir,"image1.jpg");// New image
            // old_image1.jpg is checked first, so image1.jpg is only used when no old image
            // exists.
            if (oldFile.exists()){
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
                Bitmap darkBitmap = applyDarkOverlay(myBitmap);
                // Set the cached image as background
                mImageView.setImageBitmap(darkBitmap);
            }else if (newFile.exists()){
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(newFile));
                Bitmap darkBitmap = applyDarkOverlay(myBitmap);
                // Set the cached image as background
                mImageView.setImageBitmap(darkBitmap);
            }else {
                // Set the drawable resource as the background
                mImageView.setImageResource(R.drawable.dashboard_background);
            }
        }catch (Exception e){
            // Set the drawable resource as the background
            mImageView.setImageResource(R.drawable.dashboard_background);
        }
    }

    /**
     * Draws the original at full size, then fills the whole area with the overlay colour; a new
     * bitmap is returned each call.
     */
    private Bitmap applyDarkOverlay(Bitmap originalBitmap) {
        // Create a new bitmap with the same width and height as the original
        Bitmap newBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());

        // Create a new canvas to draw the original bitmap onto
        Canvas canvas = new Canvas(newBitmap);

        // Create a new paint and set its color to the overlay color
        Paint paint = new Paint();
        // Alpha of this colour resource controls how dark the result is.
        int darkColor= mContext.getResources().getColor(R.color.mrtx_bg_overlayer);
        paint.setColor(darkColor);

        // Draw the original bitmap onto the canvas
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        // Draw a rectangle over the original bitmap to apply the overlay
        canvas.drawRect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), paint);

        return newBitmap;
    }
}
