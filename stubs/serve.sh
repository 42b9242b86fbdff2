#!/bin/sh
# Stand-in for the publisher's config server: serves config.json and answers the hosts' HEAD
# probes from this folder, on 127.0.0.1 (port 8765 unless another is given).
exec python3 -m http.server --bind 127.0.0.1 --directory "$(dirname "$0")" "${1:-8765}"
