package app.cache;

/**
 * A project row. The code editor reads the title as name and the first extra column (work_id) as
 * state; the store fills both names from the same columns.
 */
public class ProjectModel extends BaseModel {
    public String name;
    public String state;
}
