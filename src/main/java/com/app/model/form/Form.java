package com.app.model.form;

import java.io.Serializable;

/**
 * Base of every page form; it travels to the next page as the Serializable "param" extra.
 */
public class Form implements Serializable {
    /**
     * Subclasses travel in the same extra, so every field they add must be Serializable.
     */
    private static final long serialVersionUID = 1L;
    /** The opening page is finished once the new one is started. */
    public boolean closeCurrentPage = false;
    /** The page is opened in a fresh task (NEW_TASK | CLEAR_TASK). */
    public boolean isOpenNewTask = false;
}
