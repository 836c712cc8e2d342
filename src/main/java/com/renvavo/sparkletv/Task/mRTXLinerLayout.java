package com.renvavo.sparkletv.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renvavo.sparkletv.R;

import java.io.File;

/**
 * Vertical layout whose background is a cached image darkened by an overlay, falling back to the
 * dashboard drawable.
 */
public class mRTXLinerLayout  extends LinearLayout {
    /**
     * Fields hold this layout and its context, so that no destroyed screen is kept alive.
     */
    public Context mContext;
    public LinearLayout linearLayout;

    public mRTXLinerLayout(Context context) {
        super(context);
        mContext=context;
        linearLayout=this;
        init();
    }

    public mRTXLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        linearLayout=this;
        init();
    }

    public mRTXLinerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        linearLayout=this;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Default background set first so the view has one even if loading below fails.
        setBackgroundResource(R.drawable.dashboard_background);
        try {
            File cacheDir = mContext.getCacheDir();
            File oldFile = new File(cacheDir,"old_image1.jpg"); // Old image
            File newFile = new File(cacheDir,"image1.jpg");// New image

            // old_image1.jpg takes priority over image1.jpg when both exist.
            if (oldFile.exists()){
                // decodeFile returns null for an undecodable file; the overlay then throws and the
                // catch restores the drawable.
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
                Bitmap darkBitmap = applyDarkOverlay(myBitmap);
                // Set the cached image as background
                linearLayout.setBackground(new BitmapDrawable(getResources(), darkBitmap));
            }else if (newFile.exists()){
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(newFile));
                Bitmap darkBitmap = applyDarkOverlay(myBitmap);
                // Set the cached image as background
                linearLayout.setBackground(new BitmapDrawable(getResources(), darkBitmap));
            }else {
                // Set the drawable resource as the background
                linearLayout.setBackgroundResource(R.drawable.dashboard_background);
            }
        }catch (Exception e){
            // Set the drawable resource as the background
            linearLayout.setBackgroundResource(R.drawable.dashboard_background);
        }
    }

    /**
     * Returns a new bitmap the same size as the source with the overlay colour painted over it;
     * the source is left unchanged.
     */
    private Bitmap applyDarkOverlay(Bitmap originalBitmap) {
        // Create a new bitmap with the same width and height as the original
        Bitmap newBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());

        // Create a new canvas to draw the original bitmap onto
        Canvas canvas = new Canvas(newBitmap);

        // Create a new paint and set its color to the overlay color
        Paint paint = new Paint();
        // Overlay colour comes from a resource; its alpha decides how much of the image shows
        // through.
        int darkColor= mContext.getResources().getColor(R.color.mrtx_bg_overlayer);
        paint.setColor(darkColor);

        // Draw the original bitmap onto the canvas
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        // Draw a rectangle over the original bitmap to apply the overlay
        canvas.drawRect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), paint);

        return newBitmap;
    }}
