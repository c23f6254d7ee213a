package d8;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListFragment;

import java.util.List;

import app.cache.ProjectModel;
import app.condition.ScreenUtils;
import autoclicker.ui.DeleteItemListener;
import autoclicker.ui.ListActionListener;
import autoclicker.ui.NavigationClickListener;
import bottomsheet.BottomSheetDialog;
import dialogs.BaseDialog;
import java.util.Collections;
import sidesheet.SideSheetDialog;

/**
 * The projects list: each row shows a project's title and type; tapping a row opens that
 * project's action sheet (start, export, code, edit, delete).
 */
public final class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.Holder> {
    public final ListFragment fragment;
    // The projects shown, ProjectModel items; never null.
    public List projects;

    public ProjectListAdapter(ListFragment fragment, List list) {
        this.fragment = fragment;
        this.projects = list != null ? list : Collections.emptyList();
    }

    // Checks the adapter before its list is replaced.
    public static void a(ProjectListAdapter adapter) {
        if (adapter == null) {
            throw new NullPointerException("adapter");
        }
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ProjectModel project = (ProjectModel) projects.get(position);
        holder.title.setText(project.title);
        holder.type.setText(project.type);
        holder.itemView.setOnClickListener(v -> showActions(project));
    }

    public void showActions(final ProjectModel project) {
        Activity activity = fragment.getActivity();
        final BaseDialog dialog;
        if (ScreenUtils.isLandscape(activity)) {
            dialog = new SideSheetDialog(activity, R.style.Theme_Material3_DayNight_SideSheetDialog);
        } else {
            dialog = new BottomSheetDialog(activity, R.style.Theme_Material3_DayNight_BottomSheetDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.sheet_project_actions, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(project.title);
        view.findViewById(R.id.btn_start).setOnClickListener(new ListActionListener(fragment, project, dialog));
        view.findViewById(R.id.btn_export).setOnClickListener(new ListActionListener(fragment, dialog, project));
        view.findViewById(R.id.btn_code).setOnClickListener(v -> {
            dialog.dismiss();
            new NavigationClickListener(0, fragment, project).onClick(v);
        });
        view.findViewById(R.id.btn_edit).setOnClickListener(v -> {
            dialog.dismiss();
            ListFragment.showBottomSheetDialog(fragment, project);
        });
        view.findViewById(R.id.btn_delete).setOnClickListener(v -> {
            dialog.dismiss();
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.common_delete) + ": " + project.title)
                    .setMessage(R.string.common_confirm_delete)
                    .setPositiveButton(R.string.common_delete, new DeleteItemListener(fragment, projects.indexOf(project)))
                    .setNegativeButton(R.string.common_cancel, null)
                    .show();
        });
        dialog.setContentView(view);
        dialog.show();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView type;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            type = itemView.findViewById(R.id.tv_type);
        }
    }
}
