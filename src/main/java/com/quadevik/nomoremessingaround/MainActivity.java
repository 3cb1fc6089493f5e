/*
 * Adds two vectors given as compass directions and shows their sum as a bearing. onCreate inflates
 * the layout, then addListenerOnButton caches the input fields and sets a click handler that does
 * all the work. The handler parses two magnitudes and two angles in degrees, checks each vector's
 * pair of direction fields, splits each vector into east (x) and north (y) parts, sums them and
 * writes the magnitude and angle to the answer view. Invalid input is reported with a Toast, but
 * only a parse failure stops the handler, so the other checks still fall through to the summing
 * step with whatever parts were set.
 */
package com.quadevik.nomoremessingaround;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {
    public ImageButton button;
    /**
     * Vector 1 is read from d1, d2, mag1 and ang1, and vector 2 from d11, d22, mag2 and ang2. Each
     * direction field must hold exactly "N", "S", "E" or "W", compared case-sensitively, and any
     * other text sets no part.
     */
    public EditText d1, d11, d2, d22, mag1, mag2, ang1, ang2;
    /**
     * Result view, looked up again on every click rather than in addListenerOnButton.
     */
    public TextView ans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Must follow setContentView, since the lookups inside need the inflated layout to find
        // the views.
        addListenerOnButton();


    }

    public void addListenerOnButton(){
        d1 = findViewById(R.id.d1);
        d11 = findViewById(R.id.d11);
        d2 = findViewById(R.id.d2);
        d22 = findViewById(R.id.d22);
        mag1 = findViewById(R.id.mag1);
        mag2 = findViewById(R.id.mag2);
        ang1 = findViewById(R.id.ang1);
        ang2 = findViewById(R.id.ang2);

        button = findViewById(R.id.button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ans = findViewById(R.id.ans);
                
                String checkMag1 = mag1.getText().toString();
                String checkMag2 = mag2.getText().toString();
                String checkAng1 = ang1.getText().toString();
                String checkAng2 = ang2.getText().toString();
                String dir1 = d1.getText().toString();
                String dir2 = d2.getText().toString();
                String dir11 = d11.getText().toString();
                String dir22 = d22.getText().toString();
                
                // These zeros are used for any field left blank, so a blank angle means the vector
                // lies on a single axis.
                double editmag1 = 0;
                double editmag2 = 0;
                double angle1 = 0;
                double angle2 = 0;

                // Magnitudes are parsed only when both fields are filled; otherwise both stay 0
                // and the calculation still runs.
                // A lone "." or "-" is no number: say so and stop.
                try {
                if (!(checkMag1.equals("")) && !(checkMag2.equals(""))){
                    editmag1 = Double.parseDouble(checkMag1);
                    editmag2 = Double.parseDouble(checkMag2);
                }
                else if(checkMag1.equals("") || checkMag2.equals("")){
                    Toast.makeText(MainActivity.this, " Magnitude field is empty", Toast.LENGTH_LONG).show();
                    System.out.println(" Mag is empty");
                }
                if (!(checkAng1.equals(""))){
                    // Angles are typed in degrees and converted once here because the trig below
                    // works in radians, for example 30 becomes about 0.5236.
                    angle1 = Math.toRadians(Double.parseDouble(checkAng1));
                }

                if (!(checkAng2.equals(""))){
                    angle2 = Math.toRadians(Double.parseDouble(checkAng2));

                }
                } catch (NumberFormatException e) {
                    Toast.makeText(MainActivity.this, " Magnitude or angle is not a number", Toast.LENGTH_LONG).show();
                    return;
                }

                //        RECTANGULAR STARTS            ################################

                double x1 = 0, x2 = 0, y1 = 0, y2 = 0;


              
                // && binds tighter than ||, so this fires when either vector has both direction
                // fields blank. All parts then stay 0, both totals are 0 and the answer is set
                // from a null output.
                if((dir1.matches("")) && (dir2.matches("")) || (dir11.matches("")) && (dir22.matches(""))){
                    Toast.makeText(MainActivity.this, "You did not enter any direction!", Toast.LENGTH_LONG).show();
                }
                else if (!(dir1.equals(dir2)) && !(dir11.equals(dir22))){


                    // Rejects a vector whose two directions share an axis but point opposite ways,
                    // such as N with S. Equal pairs have already been sent to the final else.
                    if ((dir1.equals("N") && dir2.equals("S")) || (dir1.equals("S") && dir2.equals("N")) || (dir11.equals("N") && dir22.equals("S")) || (dir11.equals("S") && dir22.equals("N")) || (dir1.equals("E") && dir2.equals("W")) || (dir1.equals("W") && dir2.equals("E")) || (dir11.equals("E") && dir22.equals("W")) || (dir11.equals("W") && dir22.equals("E"))){
                        Toast.makeText(MainActivity.this, " A vector ONLY one horizontal direction and one vertical direction.", Toast.LENGTH_LONG).show();
                    }
                    else if((dir1.matches("") && !(checkAng1.equals(""))) || (dir2.matches("") && !(checkAng1.equals(""))) || (dir11.matches("") && !(checkAng2.equals(""))) || (dir22.matches("") && !(checkAng2.equals("")))){
                        // An angle needs both directions to name the two axes it spans, so an
                        // angle with either direction blank is refused for that vector.
                        Toast.makeText(MainActivity.this, "In order to use the angle, both directions must be valid.", Toast.LENGTH_LONG).show();
                    }
                    else{
                    
                        // With a single direction and no angle, the whole magnitude goes on that
                        // axis, signed by the direction: S with magnitude 5 gives y1 = -5. If both
                        // directions are filled but no angle is given, neither this branch nor the
                        // angle branch sets anything, so the vector adds 0.
                        if (!(dir1.equals("")) && (dir2.equals("")) && (checkAng1.equals(""))){
                        System.out.println("Its working");
                        if (dir1.equals("N"))
                            y1 = (editmag1);
                        else if (dir1.equals("S"))
                            y1 = (-1)*(editmag1);
                        else if (dir1.equals("E"))
                            x1 = (editmag1);
                        else if (dir1.equals("W"))
                            x1 = (-1)*(editmag1);
                   
                        }
                        else if (!(dir2.equals("")) && (dir1.equals("")) && (checkAng1.equals(""))){
                        // Same mapping when only the second field of vector 1 is filled.
                        if (dir2.equals("N"))
                            y1 = (editmag1);
                        else if (dir2.equals("S"))
                            y1 = (-1)*(editmag1);
                        else if (dir2.equals("E"))
                            x1 = (editmag1);
                        else if (dir2.equals("W"))
                            x1 = (-1)*(editmag1);
                    
                        }
                        // Vector 2 is handled on its own with the same rules, so its parts do not
                        // depend on which branch vector 1 took.
                        if (!(dir11.equals("")) && (dir22.equals("")) && (checkAng2.equals(""))){
       
                        if (dir11.equals("N"))
                            y2 = (editmag2);
                        else if (dir11.equals("S"))
                            y2 = (-1)*(editmag2);
                        else if (dir11.equals("E"))
                            x2 = (editmag2);
                        else if (dir11.equals("W"))
                            x2 = (-1)*(editmag2);
                   
                        }
                        else if (!(dir22.equals("")) && (dir11.equals("")) && (checkAng2.equals(""))){
                
                        if (dir22.equals("N"))
                            y2 = (editmag2);
                        else if (dir22.equals("S"))
                            y2 = (-1)*(editmag2);
                        else if (dir22.equals("E"))
                            x2 = (editmag2);
                        else if (dir22.equals("W"))
                            x2 = (-1)*(editmag2);
                        
                        }
                    
                    if (!(checkAng1.equals("")) || !(checkAng2.equals(""))){
                        
                        if (!(checkAng1.equals(""))){
                        // The angle is measured from the first direction toward the second: the
                        // first field gets the cosine part and the second the sine part. For N
                        // then E with magnitude 10 and 30 degrees, y1 = 10 * cos 30 = 8.66 and x1
                        // = 10 * sin 30 = 5.
                        if (dir1.equals("N") || (dir1.equals("S"))){
                            y1 = (editmag1) * (Math.cos(angle1));
                            if (dir1.equals("S"))
                                y1 = (-1)*(y1);
                        }
                        else if ((dir1.equals("E")) || (dir1.equals("W"))){
                            x1 = (editmag1) * (Math.cos(angle1));
                            if (dir1.equals("W"))
                                x1 = (-1)*(x1);
                        }
                        // Equal and opposite pairs were rejected above, so the two fields name
                        // different axes and this assignment never overwrites the one above it.
                        if (dir2.equals("N") || (dir2.equals("S"))){
                            y1 = (editmag1) * (Math.sin(angle1));
                            if (dir2.equals("S"))
                                y1 = (-1)*(y1);
                        }
                        else if ((dir2.equals("E")) || (dir2.equals("W"))){
                            x1 = (editmag1) * (Math.sin(angle1));
                            if (dir2.equals("W"))
                                x1 = (-1)*(x1);
                        }
                    }
                        if(!(checkAng2.equals(""))){
                            System.out.println("XXXXXXXXXXXXXXXXXXXXXXXXX");
                            // Mirrors vector 1's angle case, with d11 as the cosine axis and d22
                            // as the sine axis.
                            if (dir11.equals("N") || (dir11.equals("S"))){
                            y2 = (editmag2) * (Math.cos(angle2));
                            if (dir11.equals("S"))
                                y2 = (-1)*(y2);
                            }
                        else if ((dir11.equals("E")) || (dir11.equals("W"))){
                            x2 = (editmag2) * (Math.cos(angle2));
                            if (dir11.equals("W"))
                                x2 = (-1)*(x2);
                            }
                        if (dir22.equals("N") || (dir22.equals("S"))){
                            y2 = (editmag2) * (Math.sin(angle2));
                            if (dir22.equals("S"))
                                y2 = (-1)*(y2);
                            }
                        else if ((dir22.equals("E")) || (dir22.equals("W"))){
                            x2 = (editmag2) * (Math.sin(angle2));
                            if (dir22.equals("W"))
                                x2 = (-1)*(x2);
                        }
                    }
                }
                }

              
            }
                else{
                    // Reached when either vector repeats a non-blank direction, such as E with E.
                    // The handler still goes on to the summing step.
                    Toast.makeText(MainActivity.this, " A vector cannot have both directions to be same", Toast.LENGTH_LONG).show();
                }

               
                // The blanks remain when a total is exactly 0, and the branches below keep a blank
                // from printing beside an angle.
                char direction1 = ' ', direction2 = ' ';
                double total1 = x1 + x2; //add x together
                double total2 = y2 + y1; //add y together
                if (total1 > 0) //check which direction x should go, E or W
                    direction1 = 'E';
                else if (total1 < 0)
                    direction1 = 'W';

                if (total2 > 0) //check which direction y should go, N or S
                    direction2 = 'N';
                else if (total2 < 0)
                    direction2 = 'S';

                double result =  Math.sqrt( Math.pow(total1,2) + Math.pow(total2,2) ); // calculate magnitude
                // Rounds to two decimals: 7.0710678 becomes Math.round(707.10678) / 100.0 = 7.07.
                result = (Math.round(result*100))/100.0;

                String output = null;
                double angOut;
                // When both totals are 0, neither inner branch matches and output stays null,
                // which is what ans receives.
                if ((total1 == 0) || (total2 == 0)) { //check if the x or y is 0
                    if ((total1 == 0) && (total2 != 0)) //if x is 0 print y only
                        output = result +  " [" + direction2 + "]";
                    else if((total2 == 0) && (total1 != 0)) //if y is 0 print x only
                        output = result +  " [" + direction1 + "]";
                }
                else {
                    // Both totals are nonzero here, so the division is defined. The absolute value
                    // drops the sign, and the quadrant is carried by direction1 and direction2
                    // instead. With total1 = 5 and total2 = 8.66 this gives atan(0.577) = 30
                    // degrees and the output 10.0 [N 30.0 E ].
                    angOut = Math.abs(Math.atan(total1 / total2));   //calculate the angle from the N/S axis toward E/W, 0 to 90
                    angOut = Math.toDegrees(angOut);
                    angOut = (Math.round(angOut * 100)) / 100.0;
                   
                    output = result + " [" + direction2 + " " + angOut + " " + direction1 + " ]"; // output
                }
                ans.setText(output);

            }

        });
    }
}
