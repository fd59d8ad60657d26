/*
 * Confirmation screen whose only action, the back-to-home button, opens MainActivity and finishes
 * itself so Back does not return here.
 */
package com.velnotra.mvp.users.thank_you_screen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.mvp.users.dashboard.MainActivity;

public class ThankYouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        // Binding is what registers the btnBackToHome click handler. Without it, backToHome would
        // never be called.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnBackToHome)
    public void backToHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
