package app.cache;

/**
 * A node row (a Click, Swipe or Condition of a project). Passed between screens as the "model"
 * extra. key is the stored title, as the rect screen hands it back to updateNode.
 */
public class NodeModel extends BaseModel {
    public String projectId;
    public int numIndex;
    public String key;
}
