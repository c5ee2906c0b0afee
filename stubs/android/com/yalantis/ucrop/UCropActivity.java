// Stand-in for uCrop's UCropActivity (image crop screen): shows the picked image and, on confirm, writes its centre cut to the requested aspect into the output file.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalterix.vehicle.R;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends AppCompatActivity {

    /** The input image is the intent's data; the output Uri is MediaStore.EXTRA_OUTPUT; "aspectX"/"aspectY" give the aspect. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout photoBox = new RelativeLayout(this);
        photoBox.setId(R.id.ucrop_photobox);
        ImageView image = new ImageView(this);
        image.setImageURI(getIntent().getData());
        photoBox.addView(image, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        photoBox.addView(done, lp);
        done.setOnClickListener(v -> cropAndFinish());
        setContentView(photoBox);
    }

    private void cropAndFinish() {
        // uCrop itself reads its com.yalantis.ucrop.InputUri and OutputUri extras instead; if
        // either Uri is missing here, the screen cancels.
        Uri input = getIntent().getData();
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (input == null || output == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            float aspectX = getIntent().getFloatExtra("aspectX", 0f);
            float aspectY = getIntent().getFloatExtra("aspectY", 0f);
            int w = source.getWidth();
            int h = source.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                // Unlike uCrop's movable frame, the cut is the largest centred one at the aspect:
                // 4000x3000 at 1:1 gives 3000x3000 starting at x 500.
                if (w * aspectY > h * aspectX) w = Math.round(h * aspectX / aspectY);
                else h = Math.round(w * aspectY / aspectX);
            }
            Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cut.compress(output.toString().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().setData(output).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (Exception e) {
            // uCrop reports failure with its own error result code and error extra instead.
            setResult(RESULT_CANCELED, new Intent().putExtra("error", e));
        }
        finish();
    }
}
