package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the MultiImageSelector picker screen (a device gallery, not served here). It lists the image files
 * of the pictures folder (the camera folder when the camera was asked for) and returns the chosen paths under
 * "select_result", with "is_camera_image" telling a camera pick. One to pick returns on the first tap; more are
 * ticked, at most "max_select_count", and returned by the done button.
 */
public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_IS_CAMERA_IMAGE = "is_camera_image";

    private final List<String> paths = new ArrayList<>();
    private ListView listView;
    private boolean camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        camera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        int max = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 1);
        // Only the files directly inside one public folder are listed, sorted by path, while the
        // library's gallery reads images from the media store across all folders.
        File[] files = Environment.getExternalStoragePublicDirectory(camera ? Environment.DIRECTORY_DCIM
                : Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.matches("(?i).+\\.(jpe?g|png|gif|webp|bmp)"));
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                paths.add(f.getPath());
            }
        }
        listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        ArrayList<String> origin = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        for (int i = 0; i < paths.size(); i++) {
            listView.setItemChecked(i, origin != null && origin.contains(paths.get(i)));
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (max == 1) {
                finishWith(new ArrayList<>(Arrays.asList(paths.get(position))));
            } else if (listView.getCheckedItemCount() > max) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + max + "张", Toast.LENGTH_SHORT).show();
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<String> chosen = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                if (listView.isItemChecked(i)) {
                    chosen.add(paths.get(i));
                }
            }
            finishWith(chosen);
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void finishWith(ArrayList<String> chosen) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, chosen)
                .putExtra(EXTRA_IS_CAMERA_IMAGE, camera));
        finish();
    }
}
