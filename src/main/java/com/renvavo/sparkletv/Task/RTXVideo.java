/*
 * Plays the intro.mp4 asset at full size without controls. Every constructor starts a FileCopyTask
 * that copies the asset into the cache directory. When that succeeds, setDefaultVideo plays the
 * copy and reports the end of playback to one listener of the nested type. If the copy fails,
 * nothing plays and that listener is never called.
 */
package com.renvavo.sparkletv.Task;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.io.File;

public class RTXVideo extends VideoView {
    /**
     * Holds a single listener; a later setOnCompletionListener call replaces it, and null means
     * the end of playback is ignored.
     */
    private OnCompletionListener completionListener;
    public RTXVideo(Context context) {
        super(context);
        copyfile(context);
    }

    public RTXVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        copyfile(context);
    }

    public RTXVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        copyfile(context);
    }

    public RTXVideo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        copyfile(context);
    }

    /**
     * The task's result arrives through onPostExecute, so setDefaultVideo runs on the main thread
     * after the background copy.
     */
    public void copyfile(Context context){
        String fileNameToCopy = "intro.mp4";

        FileCopyTask fileCopyTask = new FileCopyTask(context, fileNameToCopy, new FileCopyTask.FileCopyListener() {
            @Override
            public void onFileCopyComplete(boolean success) {
                if (success) {
                    setDefaultVideo(context);
                }
            }
        });

        // Execute the task to copy the file
        fileCopyTask.execute();
    }

    private void setDefaultVideo(Context context) {
        File cacheDir = context.getCacheDir();
        String videoPath = new File(cacheDir, "intro.mp4").getAbsolutePath();

        // Set the video path
        setVideoPath(videoPath);

        // Disable media controller to make the video non-interactive
        setMediaController(null);

        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                start();
            }
        });

        // Set OnCompletionListener to handle when the video playback is complete
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The MediaPlayer listener type selects VideoView's own setter rather than the
                // overload below, and it forwards to whatever completionListener holds when
                // playback ends.
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Use the full size offered by the parent
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Takes the parent's offered size as is and ignores the clip's aspect ratio, so a 1920 by
        // 1080 offer measures 1920 by 1080 whatever the video size.
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Set the measured dimensions
        setMeasuredDimension(width, height);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public interface OnCompletionListener {
        void onCompletion();
    }
}
