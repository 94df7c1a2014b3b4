package com.renbetix.facade;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.OutputStream;

class ShareTextOrImageTask implements Runnable{
	final Facade facade;
	final boolean withImage;
	final String title;
	final String description;
	
	ShareTextOrImageTask(Facade facade, boolean withImage, String title, String description) {
		this.facade = facade;
		this.withImage = withImage;
		this.title = title;
		this.description = description;
	}
	
	@Override
	public void run(){
		// Shares a title and description through the system chooser. When withImage is set, it
		// stores the facade's current bitmap as a JPEG in the media store and attaches that URI;
		// otherwise it shares plain text.
		Intent intent = new Intent(Intent.ACTION_SEND);
    	
		if(withImage){
			intent.setType("image/jpeg");
			
			// The bitmap is fetched when the task runs, not when it is built, so it is whatever
			// the facade holds at that moment.
			Bitmap bitmap = facade.getBitmap();
			
			ContentValues values = new ContentValues();
    		values.put(MediaStore.Images.Media.TITLE, title);
    		values.put(MediaStore.Images.Media.DESCRIPTION, description);
    		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
    	
    		// Row metadata is written before the image bytes, and the catch below deletes the row
    		// again if those bytes never arrive.
    		Uri uri = Facade.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        
			OutputStream outstream;
				try {
					outstream = Facade.context.getContentResolver().openOutputStream(uri);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
					outstream.close();
				} catch (Exception e) {
					// A failed write, or no image held, removes the new row and shares nothing.
					Log.e("Facade", e.getLocalizedMessage());
					if(uri != null) Facade.context.getContentResolver().delete(uri, null, null);
					return;
				}
        	
				// Attached only after the stream closed without error.
				intent.putExtra(Intent.EXTRA_STREAM, uri);
    	}
    	else {
    		intent.setType("text/plain");
    	}
        
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, description);
        // The title also heads the chooser.
        Facade.context.startActivity(Intent.createChooser(intent, title));
   	}
}
