/*
 * Saves a frame and photo to the given file name on a background thread while a spinner is shown,
 * then opens MainActivity and closes the calling screen. The dialog is shown in onPreExecute,
 * Utils.saveFrameAndPhoto runs in doInBackground, and onPostExecute dismisses the dialog and
 * navigates.
 */
package com.telvoto.photoframes.butterfly.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.telvoto.photoframes.butterfly.activities.MainActivity;
import com.telvoto.photoframes.butterfly.utils.Utils;

public class SaveImageTask extends AsyncTask<Void, Void, Void> implements
        DialogInterface.OnCancelListener {

    private Context mContext;
    ProgressDialog mProgress;
    private View frameLayout;
    private String mFileName;

    /**
     * The context must be an Activity, because onPostExecute casts it in order to finish it.
     */
    public SaveImageTask(Context context, View layout, String fileName) {
        this.mContext = context;
        this.frameLayout = layout;
        this.mFileName = fileName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgress = new ProgressDialog(mContext);
        mProgress.setIndeterminate(true);
        mProgress.setCancelable(false);
        mProgress.setMessage("Saving ...");
        mProgress.setOnCancelListener(this);
        mProgress.show();
    }

    @Override
    protected void onPostExecute(Void result) {

        // Dismiss the progress dialog
        if (mProgress.getWindow() != null) {
            mProgress.dismiss();
        }

        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
        super.onPostExecute(result);
        ((Activity) mContext).finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling with interruption means onPostExecute is not called, so no navigation
        // happens.
        this.cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected Void doInBackground(Void... params) {

        // Runs on a worker thread, off the UI thread.
        Utils.saveFrameAndPhoto(frameLayout, mFileName);
        return null;
    }

}
