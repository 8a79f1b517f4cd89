/*
 * Turns the result of a member-selection screen into the list a ManModel shows, copying id, avatar
 * and name from each selected SelectWhoItemVM into a fresh ManItemVM.
 */
package com.calverex.social.circle.module.moment;

import android.content.Intent;
import android.os.Bundle;

import com.calverex.social.circle.module.moment.viewModel.ManItemVM;
import com.calverex.social.circle.module.moment.viewModel.ManModel;
import com.calverex.social.circle.module.moment.viewModel.SelectWhoItemVM;

import java.util.ArrayList;

public class ApproveLogic {
    //@ 操作逻辑
    public static void doResult(Intent data, ArrayList<SelectWhoItemVM> members, ManModel model, int caseNum) {
        Bundle bundle = data.getBundleExtra("bundle");
        // The intent must carry a bundle under "bundle" holding a serialized list under "listAll";
        // if either is missing, the loop below throws.
        ArrayList<SelectWhoItemVM> listAll = (ArrayList<SelectWhoItemVM>) bundle.getSerializable("listAll");
        // Clearing first makes the model show only the current selection and never merge it with
        // the previous one.
        model.items.clear();
        for (SelectWhoItemVM i : listAll) {
            if (!i.isSelected()) continue;//没被选择
            ManItemVM itemVM = new ManItemVM();
            itemVM.setId(i.getId());
            itemVM.setAvatar(i.getAvatar());
            itemVM.setName(i.getName());
            model.items.add(itemVM);
        }
    }
}
