#!/usr/bin/env python3
"""Stand-in for the app's API server: serves the app's JSON, computed from data.json, and the image
files in images/. Usage: python3 stubs/server/server.py [port] (default 8765)."""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def video(self, v):
        """A video entry as the app reads it; the thumbnail becomes a URL on this server."""
        return dict(v, video_thumbnail_b="http://%s/images/%s" % (self.headers["Host"], v["video_thumbnail_b"]))

    def send(self, status, body, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        videos = DATA["videos"]
        if url.path == "/api/app":
            entries = [DATA["app"]]
        elif url.path == "/api/videos":
            entries = [self.video(v) for v in videos]
        elif url.path == "/api/video":
            entries = [self.video(v) for v in videos if v["id"] == query.get("id")]
        elif url.path == "/api/search":
            words = query.get("q", "").lower()
            entries = [self.video(v) for v in videos if words in v["video_title"].lower()]
        elif url.path.startswith("/images/"):
            path = os.path.join(HERE, "images", os.path.basename(url.path))
            if os.path.isfile(path):
                with open(path, "rb") as f:
                    return self.send(200, f.read(), "image/png")
            return self.send(404, b"", "text/plain")
        else:
            return self.send(404, b"", "text/plain")
        self.send(200, json.dumps({"MY_TUBE_APP": entries}).encode("utf-8"), "application/json")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
