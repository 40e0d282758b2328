/*
 * Names the five kinds of scene that scenes report through getSceneType.
 */
package app.manager.scene;

public enum SceneType {
    SCENE_MENU, SCENE_OPTIONS, SCENE_LEVELSELECT, SCENE_LOADING, SCENE_GAME
}
