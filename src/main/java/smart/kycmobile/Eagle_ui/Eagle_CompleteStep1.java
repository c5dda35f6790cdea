package smart.kycmobile.Eagle_ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import smart.kycmobile.R;

/**
 * First screen of the complete-KYC walkthrough; its button leads on to step 2, and this screen
 * is finished.
 */
public class Eagle_CompleteStep1 extends AppCompatActivity implements View.OnClickListener {

    TextView stepText, nextButton;
    /**
     * Public so the walkthrough test reads the expected step text from here; rewording it needs no
     * test change.
     */
    public static String documentInfo = "Keep your identity proof and address proof ready, such as your PAN card, Aadhaar card, passport or voter ID.";

    private void initViews() {
        stepText = findViewById(R.id.txtStep1);
        nextButton = findViewById(R.id.nextstep1);
        nextButton.setOnClickListener(this);
        stepText.setText(documentInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_completestep1);
        initViews();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Only the next button is registered, so any other id returns before anything starts and
        // this screen stays open.
        switch (v.getId()) {
            case R.id.nextstep1:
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
