package com.obdefen.unokingcards2017;

class GameRenderer {

    private final UnoGame game;
    private final com.badlogic.gdx.graphics.g2d.SpriteBatch batch;
    private final TableBackground renderer;

    public GameRenderer(UnoGame physicalGame) {
        this.game = physicalGame;

        this.batch = new com.badlogic.gdx.graphics.g2d.SpriteBatch();

        this.renderer = new TableBackground(this.game);
    }

    /**
     * The background is drawn through the batch only between its begin() and end() calls.
     */
    public void render() {
        batch.begin();
        this.renderer.draw(batch);
        batch.end();
    }
}
