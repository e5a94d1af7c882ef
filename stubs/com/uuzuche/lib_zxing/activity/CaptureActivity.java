// Stand-in for the uuzuche ZXing wrapper's CaptureActivity. There is no camera to scan with here,
// so the screen takes the code's text in a field; confirming returns it the way a scan does:
// extras result_type 1 (success) and result_string the text, with RESULT_OK. Back returns nothing.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    private static final String RESULT_TYPE = "result_type";
    private static final String RESULT_STRING = "result_string";
    private static final int RESULT_SUCCESS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ZXingLibrary.displayMetrics == null) {
            ZXingLibrary.initDisplayOpinion(this);
        }
        int pad = (int) (16 * ZXingLibrary.displayMetrics.density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        EditText code = new EditText(this);
        code.setId(android.R.id.edit);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt(RESULT_TYPE, RESULT_SUCCESS);
            bundle.putString(RESULT_STRING, code.getText().toString());
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
        root.addView(code);
        root.addView(confirm);
        setContentView(root);
    }
}
