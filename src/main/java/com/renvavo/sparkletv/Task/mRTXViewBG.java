package com.renvavo.sparkletv.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renvavo.sparkletv.R;

import java.io.File;

/**
 * ImageView showing the cached background image, with no overlay, or the dashboard drawable.
 */
public class mRTXViewBG extends ImageView {
    /**
     * Fields hold this view and its context, so loadImage updates this view and no destroyed
     * screen is kept alive.
     */
    public Context mContext;
    private ImageView mImageView;

    public mRTXViewBG(Context context) {
        super(context);
        mContext=context;
        mImageView=this;
        init(context);
    }

    public mRTXViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        mImageView=this;
        init(context);
    }

    public mRTXViewBG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        mImageView=this;
        init(context);
    }

    private void init(Context context) {
        loadImage();
    }

    public void loadImage(){
        try {
            File cacheDir = mContext.getCacheDir();
            File oldFile = new File(cacheDir,"old_image1.jpg"); // Old image
            File newFile = new File(cacheDir,"image1.jpg");// New image

            // old_image1.jpg wins over image1.jpg when both are present.
            if (oldFile.exists()){
                // A null decode result is passed straight to setImageBitmap and does not trigger
                // the fallback.
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
                // Set the cached image as background
                mImageView.setImageBitmap(myBitmap);
            }else if (newFile.exists()){
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(newFile));
                // Set the cached image as background
                mImageView.setImageBitmap(myBitmap);
            }else {
                // Set the drawable resource as the background
                mImageView.setImageResource(R.drawable.dashboard_background);
            }
        }catch (Exception e){
            // Set the drawable resource as the background
            mImageView.setImageResource(R.drawable.dashboard_background);
        }
    }
}
