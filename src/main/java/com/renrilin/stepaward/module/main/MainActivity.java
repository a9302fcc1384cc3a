package com.renrilin.stepaward.module.main;

import androidx.appcompat.app.AppCompatActivity;

/** The home screen the other screens route to. */
public class MainActivity extends AppCompatActivity {
}
