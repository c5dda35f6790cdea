package smart.kycmobile.Eagle_ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import smart.kycmobile.R;

/**
 * Step 2 of the complete-KYC walkthrough; its buttons lead back to step 1 or on to step 3, and
 * either way this screen is finished.
 */
public class Eagle_CompleteStep2 extends AppCompatActivity implements View.OnClickListener {

    TextView stepText, nextButton;
    ImageView prevImage;
    /**
     * Public so the walkthrough test reads the expected step text from here; rewording it needs no
     * test change.
     */
    public static String applyInfo = "Open the KYC option in your wallet app and choose to complete your KYC. You will be asked for your name, date of birth and document numbers.";

    private void initViews() {
        stepText = findViewById(R.id.txtStep2);
        nextButton = findViewById(R.id.nextstep2);
        prevImage = findViewById(R.id.prestep2);
        nextButton.setOnClickListener(this);
        prevImage.setOnClickListener(this);
        stepText.setText(applyInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_completestep2);
        initViews();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // The back arrow starts a new step 1, because step 1 finished itself when it led here and
        // nothing is left to return to. Any other id returns with nothing started and the screen
        // still open.
        switch (v.getId()) {
            case R.id.nextstep2:
                intent = new Intent(this, Eagle_CompleteStep3.class);
                break;
            case R.id.prestep2:
                intent = new Intent(this, Eagle_CompleteStep1.class);
                break;
            default:
                return;
        }

        startActivity(intent);
        // Finishing here keeps the step screens from piling up on the back stack.
        finish();
    }
}
