/*
 * Lists the projects stored in the "Load Calculation" folder on external storage, with folders
 * first and then files, each group sorted, and lets the user pick one. Tapping a file returns its
 * folder path and name to the caller as the activity result and closes the screen. When the
 * launching intent carries "Delete" with the value "Select Project to Delete", long-pressing an
 * entry opens a menu that deletes it recursively and relists the folder. fill and the delete
 * handler share the dir and fls lists, the NumberofFiles counter and the adapter, and fill needs
 * listView to be looked up first.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evrirex.electriciantoolsNew.R;

import java.io.File;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileChooser extends AppCompatActivity {
	
	/**
	 * Folder being listed; fill reads it, onFileClick returns it as the path, and deletes resolve
	 * entries against it.
	 */
	private File currentDir;
	private FileArrayAdapter adapter;
	/**
	 * Holds folder entries, and after fill also the files appended at its end, so its indices line
	 * up with the list rows.
	 */
	private List<Item> dir = new ArrayList<Item>();
	private List<Item> fls = new ArrayList<Item>();
	private ListView listView;
	/**
	 * Counts plain files seen by fill; onCreate checks it for zero to report that nothing can be
	 * loaded.
	 */
	private int NumberofFiles = 0;
	private TextView title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
		setContentView(R.layout.fileexplorer);
		
		Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitle("Select a Project");
		
		// Tablets, as reported by IsTabletDevice, may rotate freely, while phones are locked to
		// portrait.
		if(IsTabletDevice.isTabletDevice(FileChooser.this))
   	   	{
   	   		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
   	   	}
   	   	else
   	   	{
   	   		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
   	   	}
		
		this.listView = (ListView)findViewById(R.id.ListView);
        this.title = (TextView)findViewById(R.id.textViewTitle);
		
		
		this.listView.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view, int position, long id){
				// Folders and files are told apart by icon name, the one field fill sets
				// differently for each.
				Item o = adapter.getItem(position);
				if(o.getImage().equalsIgnoreCase("directory_icon")||o.getImage().equalsIgnoreCase("directory_up"))
					//If Folder is Clicked
				{
				}
				else {
					onFileClick(o); //If File is Clicked
				}
			}
		});
		
		Bundle b = getIntent().getExtras();
		
		if (b!= null)
		{
			// onCreateContextMenu reads the same extra again and builds the delete menu only in
			// this mode.
			if (b.getString("Delete").equals("Select Project to Delete"))
			{
				myToolbar.setTitle("Select Project to Delete");
				Toast.makeText(FileChooser.this, "Tap and Hold a Folder to Delete ", Toast.LENGTH_LONG).show();
			}
		}
		
		// Registration happens in every mode; onCreateContextMenu decides whether a menu is
		// actually inflated.
		this.registerForContextMenu(this.listView);
		File sdCard = Environment.getExternalStorageDirectory();
	    currentDir = new File(sdCard + "/Load Calculation/");
		fill(currentDir);
		
		// A missing folder also ends up here: listFiles returns null, the loop in fill throws, the
		// empty catch swallows it and no file is counted.
		if (NumberofFiles == 0)
        {
        	Toast.makeText(FileChooser.this, "No Project to Load!!", Toast.LENGTH_LONG).show();
        }
	
	
	}//oncreate
	
	private void goBack()
	{
		finish();
	    overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_right );
	}
	
	private void onFileClick(Item o)
    {
		Intent intentinaction = new Intent();
         // "GetPath" is the folder, not the full file path; the caller receives the name
         // separately under "GetFileName".
         intentinaction.putExtra("GetPath",currentDir.toString());
         intentinaction.putExtra("GetFileName",o.getName());
         
         // When this activity is embedded in a parent activity, the result is set on the parent so
         // it reaches the parent's caller.
         if( getParent() == null )
         {
             setResult( Activity.RESULT_OK, intentinaction );
         }
         else
         {
             getParent().setResult( Activity.RESULT_OK, intentinaction );
         }
         
         finish();
         overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_right );
    }
	
	@Override 
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = false;
		try {
			// Any exception thrown while the superclass dispatches the key is printed, and the
			// event is reported as not handled.
			result = super.dispatchKeyEvent(event);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public void onSaveInstanceState(Bundle savedInstanceState) {
		// A fixed entry keeps the saved bundle from being empty when the superclass stores its
		// state.
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(savedInstanceState);
	}
	
		
	
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
        // Back closes the screen with the slide-out animation, and returning true stops the
        // default back handling from also running.
        case KeyEvent.KEYCODE_BACK:
        	goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo)
    {
		Bundle b1 = getIntent().getExtras();
		// Starts as "0" so that, without extras, the comparison below fails and no menu is shown.
		String SelectText ="0";
		if (b1 != null)
		{
			SelectText = b1.getString("Delete");
		}

        if (SelectText.equals("Select Project to Delete"))
		{
	        super.onCreateContextMenu(menu, v, menuInfo);
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.rangersmenu, menu);
		}
    }
	
	
	
	private void fill(File f)
    {     
		  // Only direct children are listed; subfolders are counted but not entered.
		  File[]dirs = f.listFiles();
    	
             try
             {
            	 for(File ff: dirs)
            	 {
            		 Date lastModDate = new Date(ff.lastModified());
            		 String date_modify =  DateFormat.getDateTimeInstance().format(lastModDate);
                 
            		 if(ff.isDirectory())
                 	 {
            			 // A null listing counts as zero items, so 0 children gives "0 item" and 3
            			 // children gives "3 items".
            			 File[] fbuf = ff.listFiles();
            			 int buf = 0;
            			 if(fbuf != null)
            			 {
            				 buf = fbuf.length;
            			 }
            			 else 
            				 buf = 0;
                 
            			 String num_item = String.valueOf(buf);
                 
                    	if(buf == 0)
                    		num_item = num_item + " item";
                    	else 
                    		num_item = num_item + " items";
                 
                    	dir.add(new Item(ff.getName(),num_item,date_modify,ff.getAbsolutePath(),"directory_icon"));
            		 
            	 	  }
            		 else
            		 {
            			 NumberofFiles++;
            			 fls.add(new Item(ff.getName(),ff.length() + " Byte", date_modify, ff.getAbsolutePath(),"ic_launcher"));
            			 //Icon for Files
            		 }
            	 }
             }
             catch(Exception e)
             {
            	 
             }
             
             // Both groups are sorted by Item's natural ordering, and files are then appended
             // after folders, so row positions index into dir.
             Collections.sort(dir);
             Collections.sort(fls);
             dir.addAll(fls);
             // The adapter is rebuilt only when the listed folder is not named "sdcard"; otherwise
             // the previous adapter is set again.
             if(!f.getName().equalsIgnoreCase("sdcard"))
            	 adapter = new FileArrayAdapter(FileChooser.this,R.layout.file_view,dir);
             this.listView.setAdapter(adapter);
    }
	

	/**
	 * Children are removed depth-first because File.delete fails on a non-empty folder. Only the
	 * top-level result is returned, so a child left behind shows up as false.
	 */
	private boolean deleteRecursive(File f)
	{
		File[] children = f.listFiles();
		if (children != null)
		{
			for (File c : children)
				deleteRecursive(c);
		}
		return f.delete();
	}

	public boolean onContextItemSelected(MenuItem item) {
		File item1;
	    AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
	    switch (item.getItemId()) {
	        case R.id.delete:
	            // info.position indexes dir directly, which relies on dir holding folders and then
	            // files in row order.
	            item1 = new File(currentDir, "/"+this.dir.get(info.position).getName());
	            if (!deleteRecursive(item1))
	            {
	            	Toast.makeText(FileChooser.this, "Could not delete project", Toast.LENGTH_LONG).show();
	            }
				// fill appends to these lists, so they are emptied first; otherwise the refreshed
				// list would repeat every entry.
				this.dir.clear();
				this.fls.clear();
				
				adapter.clear();
				this.fill(this.currentDir);
	            return true;
	        default:
	           return super.onContextItemSelected(item);
	    }
	}
	
	

}
