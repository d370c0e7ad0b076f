/*
 * Turns a drag event's clip data into a content payload and delivers it to a view. Each method
 * first requests the drag-and-drop permissions tied to the event, builds the payload with source
 * 3, and returns true. On Android S and later a platform builder is used, and on older releases a
 * legacy builder has its fields set by hand. The TextView variant also moves the caret to the drop
 * point first.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper
{
	public static boolean handleTextViewDrop( DragEvent dragEvent , TextView textView , Activity activity )
	{
		activity.requestDragAndDropPermissions( dragEvent );
		// The drop coordinates map to a character offset in the text, which becomes the caret
		// position.
		int offset = textView.getOffsetForPosition( dragEvent.getX() , dragEvent.getY() );
		// The selection change and the content insert happen inside one batch edit, and finally
		// closes it even when receiving throws.
		textView.beginBatchEdit();
		try
		{
			// The text must be Spannable, or this cast throws.
			Selection.setSelection( ( Spannable ) textView.getText() , offset );
			ClipData clipData = dragEvent.getClipData();
			ContentBuilder builder;
			if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S )
			{
				builder = new PlatformContentBuilder( clipData , 3 );
			} else
			{
				LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
				legacyBuilder.clip = clipData;
				legacyBuilder.source = 3;
				builder = legacyBuilder;
			}
			ViewContent.receiveContent( textView , builder.build() );
			return true;
		} finally
		{
			textView.endBatchEdit();
		}
	}

	public static boolean handleViewDrop( DragEvent dragEvent , View view , Activity activity )
	{
		activity.requestDragAndDropPermissions( dragEvent );
		ClipData clipData = dragEvent.getClipData();
		ContentBuilder builder;
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S )
		{
			builder = new PlatformContentBuilder( clipData , 3 );
		} else
		{
			LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
			legacyBuilder.clip = clipData;
			legacyBuilder.source = 3;
			builder = legacyBuilder;
		}
		ViewContent.receiveContent( view , builder.build() );
		return true;
	}
}
