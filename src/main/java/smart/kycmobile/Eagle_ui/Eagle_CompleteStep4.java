package smart.kycmobile.Eagle_ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import smart.kycmobile.R;

/**
 * Step 4 of the complete-KYC walkthrough; its buttons lead back to step 3 or on to step 5, and
 * either way this screen is finished.
 */
public class Eagle_CompleteStep4 extends AppCompatActivity implements View.OnClickListener {

    TextView stepText, nextButton;
    ImageView prevImage;
    /**
     * Public so the walkthrough test reads the expected step text from here; rewording it needs no
     * test change.
     */
    public static String verifyInfo = "Your documents must then be verified in person. You can book a visit at home, or take your original documents to a KYC center yourself.";

    private void initViews() {
        stepText = findViewById(R.id.txtStep4);
        nextButton = findViewById(R.id.nextstep4);
        prevImage = findViewById(R.id.prestep4);
        nextButton.setOnClickListener(this);
        prevImage.setOnClickListener(this);
        stepText.setText(verifyInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_completestep4);
        initViews();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Back starts a new step 3, because every step finishes itself when it moves on and leaves
        // no screen to return to. Any other id returns without starting or finishing anything.
        switch (v.getId()) {
            case R.id.nextstep4:
                intent = new Intent(this, Eagle_CompleteStep5.class);
                break;
            case R.id.prestep4:
                intent = new Intent(this, Eagle_CompleteStep3.class);
                break;
            default:
                return;
        }

        startActivity(intent);
        // Finishing here keeps the step screens from piling up on the back stack.
        finish();
    }
}
