/*
 * Holds the footer entry of the person-picking list: its visible title plus what ManModel needs to
 * open the selector when the footer is tapped, namely the full candidate list, a type, the
 * selector's title and a request code. Only title is observable; setTitle notifies change id 102,
 * while the other setters notify no one, so bound views refresh only for title.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem;

import java.util.ArrayList;

public class ManItemFooterVM extends BaseObservable implements BindingAdapterItem {

    @Bindable
    private String title;
    private ArrayList<SelectWhoItemVM> listAll;
    private int type;
    private String selectTitle;
    private int requestCode;


    /**
     * listAll is kept by reference, so later changes to the caller's list show up in the next
     * selector launch.
     */
    public ManItemFooterVM(String title, ArrayList<SelectWhoItemVM> listAll, int type, String selectTitle, int requestCode) {
        this.title = title;
        this.listAll = listAll;
        this.type = type;
        this.selectTitle = selectTitle;
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }


    public String getSelectTitle() {
        return selectTitle;
    }

    public void setSelectTitle(String selectTitle) {
        this.selectTitle = selectTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<SelectWhoItemVM> getListAll() {
        return listAll;
    }

    public void setListAll(ArrayList<SelectWhoItemVM> listAll) {
        this.listAll = listAll;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(102);
    }

    /**
     * Matches the layout ManModel's onItemBind picks for this class.
     */
    @Override
    public int getViewType() {
        return R.layout.item_select_footer_man;
    }
}
