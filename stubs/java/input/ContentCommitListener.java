// Stand-in for a library callback interface that app.content.MultiTask implements; none of its
// members is called in the app.
package input;

public interface ContentCommitListener {
}
