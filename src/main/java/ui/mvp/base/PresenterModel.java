package ui.mvp.base;

/**
 * 业务逻辑数据标记接口
 * <p>
 * presenter和view之间的数据，实现此接口
 */
public interface PresenterModel {
}
