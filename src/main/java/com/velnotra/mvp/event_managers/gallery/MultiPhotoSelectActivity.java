/*
 * Lists the file paths of the device's images, newest first, in a multiple-choice list. When Done
 * is pressed, it returns the checked paths to its caller under the extra "result" with RESULT_OK.
 */
package com.velnotra.mvp.event_managers.gallery;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velnotra.R;

import java.util.ArrayList;

public class MultiPhotoSelectActivity extends AppCompatActivity {

    ListView listPhotos;
    ArrayList<String> listPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_photo_select);
        listPhotos = (ListView) findViewById(R.id.listPhotos);

        // Asks the media store only for the DATA column, so cursor.getString(0) reads the path; a
        // null cursor just leaves the list empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                listPaths.add(cursor.getString(0));
            }
            cursor.close();
        }
        listPhotos.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listPhotos.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, listPaths));

        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> selected = new ArrayList<>();
                SparseBooleanArray checked = listPhotos.getCheckedItemPositions();
                // Adapter position i is listPaths index i because the adapter wraps this list, and
                // unchecked positions read false. With rows a, b, c and b, c ticked, the result is
                // [b, c]. Ticking nothing still returns an empty list with RESULT_OK.
                for (int i = 0; i < listPaths.size(); i++) {
                    if (checked.get(i)) {
                        selected.add(listPaths.get(i));
                    }
                }
                Intent data = new Intent();
                data.putStringArrayListExtra("result", selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
