package smart.kycmobile.Eagle_ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import smart.kycmobile.R;

/**
 * Step 3 of the complete-KYC walkthrough; its buttons lead back to step 2 or on to step 4, and
 * either way this screen is finished.
 */
public class Eagle_CompleteStep3 extends AppCompatActivity implements View.OnClickListener {

    TextView stepText, nextButton;
    ImageView prevImage;
    /**
     * Public so the walkthrough test reads the expected step text from here; rewording it needs no
     * test change.
     */
    public static String detailsInfo = "Enter your details exactly as they appear on your documents, then upload clear photos of both sides of each document.";

    private void initViews() {
        stepText = findViewById(R.id.txtStep3);
        nextButton = findViewById(R.id.nextstep3);
        prevImage = findViewById(R.id.prestep3);
        nextButton.setOnClickListener(this);
        prevImage.setOnClickListener(this);
        stepText.setText(detailsInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_completestep3);
        initViews();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Back starts a new step 2, since step 2 finished itself on the way here and there is no
        // earlier screen to go back to. Unknown ids return early with nothing started.
        switch (v.getId()) {
            case R.id.nextstep3:
                intent = new Intent(this, Eagle_CompleteStep4.class);
                break;
            case R.id.prestep3:
                intent = new Intent(this, Eagle_CompleteStep2.class);
                break;
            default:
                return;
        }

        startActivity(intent);
        // Finishing here keeps the step screens from piling up on the back stack.
        finish();
    }
}
