package procedure;

import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.data.model.procedure.ItemProcedureImageSite;
import com.module.data.model.procedure.ItemProcedureProjectSearch;

/**
 * What the procedure insert screen and the search screens it opens share: the chosen project and
 * whether it changed, the department found or chosen for it (or why none could be found), and the
 * chosen image site. The insert screen reads them on each result and clears them when it goes.
 */
public class ProcedureSession {

    private static final ProcedureSession INSTANCE = new ProcedureSession();

    private ItemProcedureProjectSearch project;
    private boolean projectChanged;
    private ItemProcedureDepartment department;
    private String departmentError;
    private ItemProcedureImageSite imageSite;

    public static ProcedureSession getInstance() {
        return INSTANCE;
    }

    public ItemProcedureProjectSearch getSelectedProject() {
        return project;
    }

    public void setProject(ItemProcedureProjectSearch project) {
        this.project = project;
    }

    public boolean isProjectSelected() {
        return projectChanged;
    }

    public void setProjectChanged(boolean projectChanged) {
        this.projectChanged = projectChanged;
    }

    public ItemProcedureDepartment getDepartment() {
        return department;
    }

    public void setDepartment(ItemProcedureDepartment department) {
        this.department = department;
    }

    public String getDepartmentMessage() {
        return departmentError;
    }

    public void setDepartmentError(String departmentError) {
        this.departmentError = departmentError;
    }

    public ItemProcedureImageSite getSelectedSite() {
        return imageSite;
    }

    public void setImageSite(ItemProcedureImageSite imageSite) {
        this.imageSite = imageSite;
    }

    public void clear() {
        project = null;
        projectChanged = false;
        department = null;
        departmentError = null;
        imageSite = null;
    }
}
