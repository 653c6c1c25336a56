package com.obdefen.unokingcards2017;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

/**
 * A true secondFragment.isDetached() sends it to ft.attach before ft.show. Exactly one tab is
 * highlighted and the other two are reset.
 */
class SecondTabListener implements View.OnClickListener
{
    final HurrayHelp help;

    SecondTabListener(HurrayHelp help)
    {
        this.help = help;
    }

    @Override
    public void onClick(View v)
    {
        FragmentTransaction ft = help.getSupportFragmentManager().beginTransaction();
        if (help.secondFragment.isDetached()) ft.attach(help.secondFragment);
        ft.show(help.secondFragment);
        ft.hide(help.firstFragment);
        ft.hide(help.thirdFragment);
        ft.commit();

        help.secondFragment.onResume();
        help.secondTab.setBackgroundResource(R.drawable.tab_highlight);
        help.firstTab.setBackgroundResource(R.drawable.tab_default);
        help.thirdTab.setBackgroundResource(R.drawable.tab_default);
    }
}
