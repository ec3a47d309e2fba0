/*
 * Keeps a row of three indicator dots in step with a ViewPager2. onCreate builds the dots first,
 * then registers a page-change callback that redraws every dot when a page is selected, and
 * onDestroy unregisters that callback.
 */
package com.valriren.smarttravel.test;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.valriren.smarttravel.R;

public class OnboardingActivity extends AppCompatActivity {

    ViewPager2 viewPager;
    LinearLayout indicatorContainer;


    ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        viewPager = findViewById(R.id.viewPager);
        indicatorContainer = findViewById(R.id.indicatorContainer);

        initIndicatorDots();

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateIndicator(position);
            }
        };

        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Marks the first dot right away, so the row is correct before any page-change event
        // arrives.
        updateIndicator(0);
    }

    private void initIndicatorDots() {
        for (int i = 0; i < 3; i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(R.drawable.dot_grey_6);
            indicatorContainer.addView(dot);
        }
    }


    /**
     * Only the dot at selectedPosition gets dot_grey_6. For example, position 1 gives dots 0 and 2
     * dot_grey_6_nor. A position of 3 or more matches no dot, so every dot shows dot_grey_6_nor.
     */
    private void updateIndicator(int selectedPosition) {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            ImageView indicatorDot = (ImageView) indicatorContainer.getChildAt(i);
            indicatorDot.setImageResource(i == selectedPosition ? R.drawable.dot_grey_6 : R.drawable.dot_grey_6_nor);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }
}
