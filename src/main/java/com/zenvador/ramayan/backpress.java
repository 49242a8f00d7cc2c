/*
 * Full-screen page of promoted links with an exit button. onCreate hides the title and status bar,
 * inflates the layout and registers the activity itself as click listener on twenty views. onClick
 * matches the clicked view's id and opens the URL held in the matching string resource through an
 * ACTION_VIEW intent. An entry's image and text share a URL, and the exit button asks for
 * confirmation before finishing.
 */
package com.zenvador.ramayan;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class backpress extends AppCompatActivity implements View.OnClickListener
{



    /**
     * Yes finishes this activity; No has an empty handler, so the dialog just closes and the page
     * stays open.
     */
    private void showExitDialog() {
        new AlertDialog.Builder(backpress.this)
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.exit_msg))
                .setIcon(R.mipmap.app_icon)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        backpress.this.finish();
                    }

                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }







    /**
     * Starts whatever handles ACTION_VIEW for the parsed URL; every call from onClick passes a
     * string resource.
     */
    public void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }
    /**
     * Back closes the page at once; the confirmation dialog is reached only through the exit
     * button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onClick(View v) {
        // Each test runs as a separate if rather than else-if, but view ids differ, so only one
        // matches a click.
        if (v.getId() == R.id.imgStatusVideo) {
            openUrl(getString(R.string.statusvideo));
        }


        if(v.getId()==R.id.imgStatussaverpro)
        {
            openUrl(getString(R.string.statussaverpro));
        }

        if(v.getId()==R.id.imgFeeldil)
        {
            openUrl(getString(R.string.feeldil));
        }
        if(v.getId()==R.id.imgShortstoryinhindi)
        {
            openUrl(getString(R.string.storyhindi));
        }


        if(v.getId()==R.id.imgBajaotv)
        {
            openUrl(getString(R.string.bajaotv));
        }

        if(v.getId()==R.id.imgShortstoryingujarati)
        {
            openUrl(getString(R.string.storygujarati));
        }


        if(v.getId()==R.id.imgShortstoryinenglish)
        {
            openUrl(getString(R.string.storyenglish));
        }

        if(v.getId()==R.id.imgSuvidhamalaviya)
        {
            openUrl(getString(R.string.suvidha));
        }

        if(v.getId()==R.id.imgBajaaotv)
        {
            openUrl(getString(R.string.bajaaotv));
        }


        // The text captions repeat the image targets above, so tapping an entry's picture or its
        // caption opens the same string resource.
        if(v.getId()==R.id.txtStatusvideo)
        {
            openUrl(getString(R.string.statusvideo));
        }
        if(v.getId()==R.id.txtStatussaverpro)
        {
            openUrl(getString(R.string.statussaverpro));
        }
        if(v.getId()==R.id.txtFeeldil)
        {
            openUrl(getString(R.string.feeldil));
        }
        if(v.getId()==R.id.txtShortstoryinhindi)
        {
            openUrl(getString(R.string.storyhindi));
        }
        if(v.getId()==R.id.txtBajaotv)
        {
            openUrl(getString(R.string.bajaotv));
        }
        if(v.getId()==R.id.txtShortstoryingujarati)
        {
            openUrl(getString(R.string.storygujarati));
        }
        if(v.getId()==R.id.txtShortstoryinenglish)
        {
            openUrl(getString(R.string.storyenglish));
        }
        // These two ImageViews stand in for captions and open the same URLs as the matching images
        // above.
        if(v.getId()==R.id.btnSuvidhamalaviya)
        {
            openUrl(getString(R.string.suvidha));
        }
        if(v.getId()==R.id.btnBajaaotv)
        {
            openUrl(getString(R.string.bajaaotv));
        }


        // View more is the only view that opens videostatusking.
        if(v.getId()==R.id.btnViewmore)
        {
            openUrl(getString(R.string.videostatusking));
        }




        if(v.getId()==R.id.btnExit)
        {
                showExitDialog();
        }



    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; the fullscreen flag hides the
        // status bar for this activity.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_backpress);

        ImageView video=(ImageView)findViewById(R.id.imgStatusVideo);
        ImageView ssp=(ImageView)findViewById(R.id.imgStatussaverpro);
        ImageView fd=(ImageView)findViewById(R.id.imgFeeldil);
        ImageView ssh=(ImageView)findViewById(R.id.imgShortstoryinhindi);
        ImageView bc=(ImageView)findViewById(R.id.imgBajaotv);
        ImageView ssg=(ImageView)findViewById(R.id.imgShortstoryingujarati);
        ImageView sse=(ImageView)findViewById(R.id.imgShortstoryinenglish);
        ImageView sm=(ImageView)findViewById(R.id.imgSuvidhamalaviya);
        ImageView bc2=(ImageView)findViewById(R.id.imgBajaaotv);

        TextView txtvideo=(TextView)findViewById(R.id.txtStatusvideo);
        TextView txtssp=(TextView)findViewById(R.id.txtStatussaverpro);
        TextView txtfd=(TextView)findViewById(R.id.txtFeeldil);
        TextView txtssh=(TextView)findViewById(R.id.txtShortstoryinhindi);
        TextView txtbc=(TextView)findViewById(R.id.txtBajaotv);
        TextView txtssg=(TextView)findViewById(R.id.txtShortstoryingujarati);
        TextView txtsse=(TextView)findViewById(R.id.txtShortstoryinenglish);
        ImageView btnsm=(ImageView) findViewById(R.id.btnSuvidhamalaviya);
        ImageView btnbc=(ImageView) findViewById(R.id.btnBajaaotv);

        Button btnviewmore = (Button) findViewById(R.id.btnViewmore);
        Button btnexit=(Button)findViewById(R.id.btnExit);

        // Every view hands its clicks to onClick, which dispatches by view id; a view left out
        // here would ignore taps.
        video.setOnClickListener(this);
        ssp.setOnClickListener(this);
        fd.setOnClickListener(this);
        ssh.setOnClickListener(this);
        bc.setOnClickListener(this);
        ssg.setOnClickListener(this);
        sse.setOnClickListener(this);
        sm.setOnClickListener(this);
        bc2.setOnClickListener(this);
        txtvideo.setOnClickListener(this);
        txtssp.setOnClickListener(this);
        txtfd.setOnClickListener(this);
        txtssh.setOnClickListener(this);
        txtbc.setOnClickListener(this);
        txtssg.setOnClickListener(this);
        txtsse.setOnClickListener(this);
        btnsm.setOnClickListener(this);
        btnbc.setOnClickListener(this);
        btnviewmore.setOnClickListener(this);
        btnexit.setOnClickListener(this);

    }


}
