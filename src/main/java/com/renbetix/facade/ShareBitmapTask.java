/*
 * Shares a title and description through the system chooser. When a bitmap is given, it is first
 * saved as a JPEG in the shared media store and its content URI is attached; without a bitmap the
 * share is plain text.
 */
package com.renbetix.facade;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.OutputStream;

class ShareBitmapTask implements Runnable{
	final Facade facade;
	final Bitmap bitmap;
	final String title;
	final String description;
	
	ShareBitmapTask(Facade facade, Bitmap bitmap, String title, String description) {
		this.facade = facade;
		this.bitmap = bitmap;
		this.title = title;
		this.description = description;
	}
	
	@Override
	public void run(){
		Intent intent = new Intent(Intent.ACTION_SEND);
    	if(bitmap != null){
    		intent.setType("image/jpeg");
    		ContentValues values = new ContentValues();
    		values.put(MediaStore.Images.Media.TITLE, title);
    		values.put(MediaStore.Images.Media.DESCRIPTION, description);
    		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
    		
    		// The new media row gets its title, description and MIME type from the values above,
    		// and its URI is where the JPEG bytes are written next.
    		Uri uri = Facade.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        	OutputStream outstream;
    		try {
    			outstream = Facade.context.getContentResolver().openOutputStream(uri);
    			// Quality 100 is the highest JPEG quality setting.
    			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
       			outstream.close();
       		} catch (Exception e) {
       			// A failed write removes the new row and shares nothing.
       			Log.e("Facade", e.getLocalizedMessage());
       			if(uri != null) Facade.context.getContentResolver().delete(uri, null, null);
       			return;
       		}
           
    		// Only reached after the write completed, so the attached URI points at a finished
    		// image.
    		intent.putExtra(Intent.EXTRA_STREAM, uri);
    	}
    	else {
    		intent.setType("text/plain");
    	}
        
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, description);
        // The title also serves as the chooser heading.
        Facade.context.startActivity(Intent.createChooser(intent, title));
  	}
}
